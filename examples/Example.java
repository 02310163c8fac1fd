/*
 * Reads an alarm-settings reply from the file named by the first argument and parses it with
 * AlarmConfigList.parseAlarms. It then prints each of the five setting lists with its count and,
 * for each entry, its source, record channels, times and switches.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Reads the alarm-settings reply named on the command line and prints each setting, group by group.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// The whole file is decoded as UTF-8; with no argument, args[0] throws
		// ArrayIndexOutOfBoundsException.
		String xml = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
		AlarmConfigList alarms = AlarmConfigList.parseAlarms(xml);
		print("alarm inputs", alarms.alarmInSettings);
		print("alarm outputs", alarms.alarmOutSettings);
		print("motion", alarms.motionSettings);
		print("abnormal", alarms.abnormalSettings);
		print("intelligent", alarms.intelligentSettings);
	}

	static void print(String group, List<AlarmSetting> settings) {
		System.out.println(group + ": " + settings.size());
		for (AlarmSetting s : settings) {
			// abnormalType starts empty, so the type suffix appears only when the reply set one.
			System.out.println("  source " + s.source.channelGuid + " " + s.source.label + " \"" + s.source.value + "\""
					+ (s.abnormalType.isEmpty() ? "" : " type " + s.abnormalType));
			for (TriggerChannel ch : s.triggerChannels) {
				System.out.println("    records " + ch.channelGuid + " \"" + ch.value + "\"");
			}
			// alarmTime is printed as parsed, so it is already HH:mm:ss when the reply gave whole
			// seconds.
			System.out.println("    alarm time " + s.alarmTime + ", alarm outs \"" + s.alarmOutNames + "\", presets \""
					+ s.presetNames + "\"");
			System.out.println("    buzzer " + s.buzzerSwitch + ", pop-up " + s.popMsgSwitch + ", email " + s.emailSwitch
					+ ", ftp record " + s.ftpRecSwitch + ", snapshot " + s.snapSwitch + ", ftp snapshot " + s.ftpSnapSwitch);
		}
	}
}
