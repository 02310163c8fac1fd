package unnamed;

import java.util.ArrayList;

/**
 * One alarm entry of an alarm-settings reply; the strings start empty rather than null.
 */
class AlarmSetting {
	public TriggerChannel source = new TriggerChannel();
	public ArrayList<TriggerChannel> triggerChannels = new ArrayList<TriggerChannel>();
	public boolean buzzerSwitch, popMsgSwitch, emailSwitch, ftpRecSwitch, snapSwitch, ftpSnapSwitch;
	public String alarmOutNames = "",
			presetNames = "",
			alarmTime = "",
			abnormalType = "",
			triggerCondition = "",
			intelligentType = "";
}
