/*
 * Mutable record of three public string fields: id, image and name.
 */
package app.model;

public class ContentMeta {
    public String id;
    public String image;
    public String name;
}
