/*
 * Holds start index, count, level, label and an initially empty item list.
 */
package unnamed;

import java.util.ArrayList;

public class Section {
	public int startIndex;
	public int count;
	public int level;
	public String label;
	
	public ArrayList<Item> items = new ArrayList<>();
}
