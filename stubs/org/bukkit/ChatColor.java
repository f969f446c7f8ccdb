// Stand-in for the 1.8 server (Bukkit API): chat colours, written as the section sign and a code.
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), GREEN('a'), RED('c');

	public static final char COLOR_CHAR = '\u00A7';
	private static final String CODES = "0123456789abcdefklmnor";

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return new String(new char[] { COLOR_CHAR, code });
	}

	public static String stripColor(String input) {
		return input.replaceAll("(?i)" + COLOR_CHAR + "[" + CODES + "]", "");
	}

	/**
	 * Turns each altColorChar that stands before a colour or format code into the section sign, so
	 * "&cDog" becomes a red "Dog". Any other character stays as it is.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		for (int i = 0; i < text.length - 1; i++) {
			if (text[i] == altColorChar && CODES.indexOf(Character.toLowerCase(text[i + 1])) >= 0) {
				text[i] = COLOR_CHAR;
				text[i + 1] = Character.toLowerCase(text[i + 1]);
			}
		}
		return new String(text);
	}
}
