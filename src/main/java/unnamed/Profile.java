/*
 * Serializable holder of name, version, source reference and text fields; strings default empty,
 * enabled false.
 */
package unnamed;

import java.io.Serializable;

public class Profile implements Serializable {

    public String name = "";
    public int version;
    public Reference source;
    public boolean enabled = false;
    public Guid options = new Guid();
    public String title = "";
    public String author = "";
    public String description = "";

}
