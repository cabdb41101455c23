package app.rewards.boom.menu;

/**
 * What a boom menu item stands for: a timeline filter or an action on a card.
 */
public enum BoomItemType {
    /**
     * The order fixes ordinal(), so inserting a constant shifts the ordinals of every later one.
     */
    Public, MyClub, Friends, Private, Sponsor, Touch, MyPosts, Share, Comments, Encash, Boost, Buy, Sell
}
