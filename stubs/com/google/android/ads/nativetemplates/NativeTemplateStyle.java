// Stand-in for the Google native ad templates (outside ad-display library): a template view with nothing to draw.
package com.google.android.ads.nativetemplates;

/** Colours and fonts of a TemplateView; only the default style is used. */
public class NativeTemplateStyle {
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
