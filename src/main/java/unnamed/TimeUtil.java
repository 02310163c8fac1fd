package unnamed;

/**
 * Formats the times that XML replies give in seconds.
 */
class TimeUtil {
	/**
	 * A whole number of seconds becomes HH:mm:ss ("90" gives "00:01:30"); other text comes back as
	 * it is.
	 */
	public static String format(String seconds) {
		if (!seconds.matches("\\d{1,18}")) return seconds;
		long s = Long.parseLong(seconds);
		return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
	}
}
