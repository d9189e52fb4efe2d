/*
 * Plain data holder with public id, image and name strings.
 */
package app.model;

public class ContentInfo{
    public String id;
    public String image;
    public String name;

}
