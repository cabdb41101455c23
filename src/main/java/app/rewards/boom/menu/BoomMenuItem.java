package app.rewards.boom.menu;

/**
 * One item of the boom menu: its type, icon, title, subtitle and, for card actions, a count.
 */
public class BoomMenuItem {
    public final BoomItemType type;
    public final int icon;
    public final String title;
    public final String subtitle;
    /**
     * Boxed so that null can mean no count. A count of 0 still prints as "(0)".
     */
    public final Integer count;

    /**
     * Items without a count pass null, and their button shows the title alone.
     */
    public BoomMenuItem(BoomItemType type, int icon, String title, String subtitle) {
        this(type, icon, title, subtitle, null);
    }

    public BoomMenuItem(BoomItemType type, int icon, String title, String subtitle, Integer count) {
        this.type = type;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
    }
}
