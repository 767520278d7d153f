package app.ui;

/**
 * One promoted app of the gift list: its store package and link, texts and image addresses.
 */
public final class Gift {
    public String id;
    public String packageName;
    public String link;
    public String title;
    public String description;
    public String descriptionFallback;
    public String desc;
    public String descKey;
    public String promotionText;
    public String icon;
    public String iconUrl;
    public String banner;
    public String banner2;
    public String bannerUrl;
    public String bannerUrl2;
}
