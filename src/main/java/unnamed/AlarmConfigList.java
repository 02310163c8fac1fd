/*
 * Builds an AlarmConfigList from an XML reply by walking three levels under the first content
 * element: groups, the entries in each group, and the field elements in each entry. Each entry
 * fills one AlarmSetting from its fields. The group element's name then decides which of the five
 * lists receives it. The frontEndOffline, videoLoss and signalShelter groups go to
 * abnormalSettings with abnormalType set to the group name. Entries left with no source GUID, or
 * whose group name matches none of the checks, are added nowhere.
 */
package unnamed;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The lists are public and start empty, so a reply without a content element yields five empty
 * lists.
 */
class AlarmConfigList {
	public ArrayList<AlarmSetting> alarmInSettings = new ArrayList<AlarmSetting>();
	public ArrayList<AlarmSetting> alarmOutSettings = new ArrayList<AlarmSetting>();
	public ArrayList<AlarmSetting> motionSettings = new ArrayList<AlarmSetting>();
	public ArrayList<AlarmSetting> abnormalSettings = new ArrayList<AlarmSetting>();
	public ArrayList<AlarmSetting> intelligentSettings = new ArrayList<AlarmSetting>();

	public static AlarmConfigList parseAlarms(String input) {
		AlarmConfigList ret = new AlarmConfigList();

		// Only the first content element is read; any later ones are ignored.
		NodeList alarms = XmlUtil.getNodes(input, "content");
		if (alarms == null) return ret;

		Node content = alarms.item(0);
		alarms = content.getChildNodes();

		for (int i = 0; i < alarms.getLength(); i++) {
			Node group = alarms.item(i);
			NodeList entries = group.getChildNodes();

			for (int j = 0; j < entries.getLength(); j++) {
				// Every child of a group is treated as an entry. A node without children gives an
				// empty field list, so its setting keeps whatever a new AlarmSetting starts with.
				NodeList nl = entries.item(j).getChildNodes();
				AlarmSetting itemInfo = new AlarmSetting();

				for (int k = 0; k < nl.getLength(); k++) {
					Node nd = nl.item(k);
					String s = nd.getNodeName();

					// Skips empty elements and text nodes such as whitespace between tags, so
					// every getFirstChild call below has a node to read.
					if (nd.getFirstChild() == null || s.equals("#text")) continue;

					// Four element names share one source layout: a braced id attribute, a nic
					// attribute as the label, and the element text as the value.
					if (s.equals("sourceAlarmIn") || s.equals("sourceChl") || s.equals("alarmOut") || s.equals("alarmNode")) {
						Element el = (Element) nd;
						// Braces are stripped before parsing, so an id of {1234} reaches
						// Guid.fromString as 1234.
						itemInfo.source.channelGuid = Guid.fromString(el.getAttribute("id").replace("{", "").replace("}", ""));
						itemInfo.source.label = el.getAttribute("nic");
						itemInfo.source.value = nd.getFirstChild().getNodeValue();
					} else if (s.equals("triggerRecChls")) {
							NodeList nl2 = nd.getChildNodes();
							for (int l = 0; l < nl2.getLength(); l++) {
								Node nd2 = nl2.item(l);
								if (nd2.getNodeName().equals("item")) {
									TriggerChannel ch = new TriggerChannel();
									ch.channelGuid = Guid.fromString(((Element) nd2).getAttribute("id").replace("{", "").replace("}", ""));
									// An item element without text keeps the empty value.
									if (nd2.getFirstChild() != null) ch.value = nd2.getFirstChild().getNodeValue();
									// A trigger channel is added only when its item element supplied a
									// GUID.
									if (ch.channelGuid != null) itemInfo.triggerChannels.add(ch);
								}
							}
						} else if (s.equals("triggerAlarmOutNames")) {
							itemInfo.alarmOutNames = nd.getFirstChild().getNodeValue();
						} else if (s.equals("triggerPresetNames")) {
							itemInfo.presetNames = nd.getFirstChild().getNodeValue();
						} else if (s.equals("alarmTime")) {
							itemInfo.alarmTime = TimeUtil.format(nd.getFirstChild().getNodeValue());
						} else if (s.equals("buzzerSwitch")) {
							// A switch is on only when its text is exactly true; True, 1 or yes
							// all give false.
							itemInfo.buzzerSwitch = nd.getFirstChild().getNodeValue().equals("true");
						} else if (s.equals("popMsgSwitch")) {
							itemInfo.popMsgSwitch = nd.getFirstChild().getNodeValue().equals("true");
						} else if (s.equals("emailSwitch")) {
							itemInfo.emailSwitch = nd.getFirstChild().getNodeValue().equals("true");
						} else if (s.equals("ftpRecSwitch")) {
							itemInfo.ftpRecSwitch = nd.getFirstChild().getNodeValue().equals("true");
						} else if (s.equals("snapSwitch")) {
							itemInfo.snapSwitch = nd.getFirstChild().getNodeValue().equals("true");
						} else if (s.equals("ftpSnapSwitch")) {
							itemInfo.ftpSnapSwitch = nd.getFirstChild().getNodeValue().equals("true");
						} else if (s.equals("abnormalType")) {
							itemInfo.abnormalType = nd.getFirstChild().getNodeValue();
						} else if (s.equals("triggerCondition")) {
							itemInfo.triggerCondition = nd.getFirstChild().getNodeValue();
						} else if (s.equals("intelligentType")) {
							itemInfo.intelligentType = nd.getFirstChild().getNodeValue();
						}
				}

				// A diskFull entry is given a fresh Guid so that it survives the null check below,
				// even when no source element supplied one.
				if (itemInfo.abnormalType.equals("diskFull")) itemInfo.source.channelGuid = new Guid();
				// Entries that still lack a source GUID are dropped here and join no list.
				if (itemInfo.source.channelGuid == null) continue;

				if (group.getNodeName().equals("alarmIns")) {
					ret.alarmInSettings.add(itemInfo);
				} else if (group.getNodeName().equals("motions")) {
					ret.motionSettings.add(itemInfo);
				} else if (group.getNodeName().equals("abnormals")) {
					ret.abnormalSettings.add(itemInfo);
				} else if (group.getNodeName().equals("frontEndOffline")) {
					// The group name becomes the abnormalType and overwrites any value read from
					// an abnormalType field in the entry.
					itemInfo.abnormalType = "frontEndOffline";
					ret.abnormalSettings.add(itemInfo);
				} else if (group.getNodeName().equals("videoLoss")) {
					itemInfo.abnormalType = "videoLoss";
					ret.abnormalSettings.add(itemInfo);
				} else if (group.getNodeName().equals("alarmOuts")) {
					ret.alarmOutSettings.add(itemInfo);
				} else if (group.getNodeName().equals("signalShelter")) {
					itemInfo.abnormalType = "signalShelter";
					ret.abnormalSettings.add(itemInfo);
				} else if (group.getNodeName().equals("intelligents")) {
					ret.intelligentSettings.add(itemInfo);
				}
			}
		}

		return ret;
	}
}
