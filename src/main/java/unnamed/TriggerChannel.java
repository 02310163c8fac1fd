package unnamed;

/**
 * channelGuid stays null until set; value and label start empty rather than null.
 */
class TriggerChannel {
	public Guid channelGuid;
	public String value = "", label = ""; // label 取自 nic 属性
}
