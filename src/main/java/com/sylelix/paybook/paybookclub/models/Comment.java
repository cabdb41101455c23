package com.sylelix.paybook.paybookclub.models;

/**
 * One comment of a post, as the comments list of a timeline returns it; nothing reads its fields.
 */
public final class Comment {
}
