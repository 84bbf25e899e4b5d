package com.talsarex.recoverappdata;

/**
 * One onboarding slide: a title and a description, shown as given.
 */
public class OnboardItem {
    private String title;
    private String description;

    public OnboardItem(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
