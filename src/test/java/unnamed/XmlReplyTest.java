/*
 * Checks the three XML reply parsers against replies built by small string helpers.
 * AlarmConfigList.parseAlarms must sort alarm groups into lists, ChannelStatus.parseChannelStatus
 * must read each item under content, and FocusConfig.parseFocus must read the enum types and one
 * channel. The helpers indent with tabs and newlines, so the parsers meet whitespace text between
 * elements. The last test shows that replies with no content, broken XML or empty text give empty
 * lists and null fields instead of an exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class XmlReplyTest {
	/**
	 * Two distinct GUID texts; IN serves both as an alarm source and as a trigger channel.
	 */
	static final String IN = "6b1e4c3a-2f55-4d8e-9a01-3c7d2e5f8a10";
	static final String CH = "0a4f1b2c-3d4e-4f50-8162-738495a6b7c8";

	static String entry(String source, String fields) {
		return "\t\t\t<item>\n\t\t\t\t" + source + "\n\t\t\t\t" + fields + "\n\t\t\t</item>\n";
	}

	static String group(String name, String... entries) {
		StringBuilder s = new StringBuilder("\t\t<" + name + ">\n");
		for (String e : entries) s.append(e);
		return s.append("\t\t</" + name + ">\n").toString();
	}

	/**
	 * Every reply has status success and puts the groups inside content.
	 */
	static String reply(String... groups) {
		StringBuilder s = new StringBuilder("<?xml version=\"1.0\"?>\n<response>\n\t<status>success</status>\n\t<content>\n");
		for (String g : groups) s.append(g);
		return s.append("\t</content>\n</response>\n").toString();
	}

	/**
	 * Wraps the GUID in braces and sets nic to the text with N- in front. The parsers must strip
	 * the braces, since Guid.fromString accepts none.
	 */
	static String chl(String tag, String guid, String text) {
		return "<" + tag + " id=\"{" + guid + "}\" nic=\"N-" + text + "\">" + text + "</" + tag + ">";
	}

	@Test
	public void parseAlarmsSortsEntriesIntoTheirLists() {
		String xml = reply(
				group("alarmIns",
						entry(chl("sourceAlarmIn", IN, "door"),
								"<triggerRecChls>\n\t\t\t\t\t<item id=\"{" + CH + "}\">lobby</item><item id=\"{" + IN + "}\"/>\n\t\t\t\t</triggerRecChls>"
										+ "<triggerAlarmOutNames>siren</triggerAlarmOutNames><triggerPresetNames>p2</triggerPresetNames>"
										+ "<alarmTime>90</alarmTime><buzzerSwitch>true</buzzerSwitch><popMsgSwitch>TRUE</popMsgSwitch>"
										+ "<emailSwitch>true</emailSwitch><ftpRecSwitch>true</ftpRecSwitch><snapSwitch>true</snapSwitch>"
										+ "<ftpSnapSwitch>true</ftpSnapSwitch><triggerCondition>close</triggerCondition>"),
						entry("<sourceAlarmIn id=\"\" nic=\"x\">no guid</sourceAlarmIn>", "<alarmTime>5</alarmTime>")),
				group("alarmOuts", entry(chl("alarmOut", IN, "siren"), "<alarmTime>always</alarmTime>")),
				group("motions", entry(chl("sourceChl", CH, "lobby"), "<alarmTime>90061</alarmTime>"), entry(chl("sourceChl", IN, "yard"), "")),
				group("abnormals", entry("", "<abnormalType>diskFull</abnormalType>")),
				group("frontEndOffline", entry(chl("sourceChl", CH, "a"), "<abnormalType>other</abnormalType>")),
				group("videoLoss", entry(chl("sourceChl", CH, "b"), "")),
				group("signalShelter", entry(chl("sourceChl", CH, "c"), "")),
				group("intelligents", entry(chl("alarmNode", CH, "line"), "<intelligentType>tripwire</intelligentType>")),
				group("unknown", entry(chl("sourceChl", CH, "d"), "")));

		AlarmConfigList list = AlarmConfigList.parseAlarms(xml);
		assertEquals(1, list.alarmInSettings.size());
		AlarmSetting in = list.alarmInSettings.get(0);
		assertEquals(IN, in.source.channelGuid.toString());
		assertEquals("N-door", in.source.label);
		assertEquals("door", in.source.value);
		assertEquals(2, in.triggerChannels.size());
		assertEquals(CH, in.triggerChannels.get(0).channelGuid.toString());
		assertEquals("lobby", in.triggerChannels.get(0).value);
		assertEquals(IN, in.triggerChannels.get(1).channelGuid.toString());
		// An item with no text gives an empty value, not null.
		assertEquals("", in.triggerChannels.get(1).value);
		assertEquals("siren", in.alarmOutNames);
		assertEquals("p2", in.presetNames);
		assertEquals("00:01:30", in.alarmTime);
		assertEquals("close", in.triggerCondition);
		assertTrue(in.buzzerSwitch && in.emailSwitch && in.ftpRecSwitch && in.snapSwitch && in.ftpSnapSwitch);
		// Only lower-case true turns a switch on; TRUE leaves popMsgSwitch false.
		assertFalse(in.popMsgSwitch);

		assertEquals("always", list.alarmOutSettings.get(0).alarmTime);
		assertEquals(2, list.motionSettings.size());
		assertEquals("25:01:01", list.motionSettings.get(0).alarmTime);
		assertEquals(IN, list.motionSettings.get(1).source.channelGuid.toString());
		assertEquals("tripwire", list.intelligentSettings.get(0).intelligentType);
		assertEquals("line", list.intelligentSettings.get(0).source.value);

		ArrayList<String> types = new ArrayList<String>();
		for (AlarmSetting s : list.abnormalSettings) types.add(s.abnormalType);
		assertEquals(Arrays.asList("diskFull", "frontEndOffline", "videoLoss", "signalShelter"), types);
		// The abnormals entry has no source, so its GUID stays all zero.
		assertEquals(new Guid().toString(), list.abnormalSettings.get(0).source.channelGuid.toString());
	}

	@Test
	public void parseChannelStatusReadsEachItem() {
		String xml = reply(
				"\t\t<item>\n\t\t\t" + chl("chl", CH, "lobby") + "\n\t\t\t<online>true</online>\n\t\t\t<motionStatus>on</motionStatus>\n"
						+ "\t\t\t<recStatus>recording</recStatus>\n\t\t\t<intelligentStatus>off</intelligentStatus>\n\t\t</item>\n",
				"\t\t<item/>\n",
				"\t\t<item>\n\t\t\t<online>false</online>\n\t\t</item>\n");

		ArrayList<ChannelStatus> list = ChannelStatus.parseChannelStatus(xml);
		// The empty item is skipped, which leaves two entries.
		assertEquals(2, list.size());
		ChannelStatus first = list.get(0);
		assertEquals(CH, first.channelId.toString());
		assertEquals("lobby", first.channelName);
		assertEquals("true", first.online);
		assertEquals("on", first.motionStatus);
		assertEquals("recording", first.recStatus);
		assertEquals("off", first.intelligentStatus);
		// An item without chl keeps a null channelId.
		assertNull(list.get(1).channelId);
		assertEquals("false", list.get(1).online);
	}

	@Test
	public void parseFocusReadsTypesAndChannelValues() {
		String xml = "<response>\n\t<types>\n\t\t<focusType>\n\t\t\t<enum> auto </enum>\n\t\t\t<enum>manual</enum>\n"
				+ "\t\t</focusType>\n\t</types>\n\t<content>\n\t\t<chl id=\"{" + CH + "}\">\n\t\t\t<focusType>auto</focusType>\n"
				+ "\t\t\t<timeInterval>30</timeInterval>\n\t\t\t<timeIntervalNote>seconds</timeIntervalNote>\n"
				+ "\t\t\t<IrchangeFocus>true</IrchangeFocus>\n\t\t</chl>\n\t</content>\n</response>";

		FocusConfig f = FocusConfig.parseFocus(xml);
		// Enum text is trimmed, so " auto " becomes auto.
		assertEquals(Arrays.asList("auto", "manual"), f.focusTypes);
		// channelId is the GUID text without braces, held as a string.
		assertEquals(CH, f.channelId);
		assertEquals("auto", f.focusType);
		assertEquals("30", f.timeInterval);
		assertEquals("seconds", f.timeIntervalNote);
		assertEquals(1, f.irChangeFocus);

		// Any text other than true gives 0, and a missing element gives -1.
		assertEquals(0, FocusConfig.parseFocus(xml.replace(">true</Irchange", ">yes</Irchange")).irChangeFocus);
		assertEquals(-1, FocusConfig.parseFocus(xml.replace("IrchangeFocus", "other")).irChangeFocus);
	}

	@Test
	public void repliesWithoutContentOrNotXmlGiveEmptyResults() {
		for (String bad : new String[] { "<response><status>fail</status></response>", "not xml <", "" }) {
			AlarmConfigList alarms = AlarmConfigList.parseAlarms(bad);
			assertTrue(alarms.alarmInSettings.isEmpty() && alarms.abnormalSettings.isEmpty());
			assertTrue(ChannelStatus.parseChannelStatus(bad).isEmpty());
			FocusConfig f = FocusConfig.parseFocus(bad);
			assertNull(f.focusTypes);
			assertNull(f.channelId);
		}
		// A content element with no items gives an empty list.
		assertTrue(ChannelStatus.parseChannelStatus("<content/>").isEmpty());
	}
}
