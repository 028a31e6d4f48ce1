/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.net.yuesejiaoyou.moments.view;

public class NewMomentsFragment {}
