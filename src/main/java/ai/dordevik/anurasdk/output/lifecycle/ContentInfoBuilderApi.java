/*
 * Static one-line wrappers around the platform ContentInfo.Builder. Each setter changes the passed
 * builder in place and returns nothing, so calls through these wrappers cannot be chained.
 */
package ai.dordevik.anurasdk.output.lifecycle;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class ContentInfoBuilderApi {
    /**
     * The body is empty, so calling it has no effect.
     */
    public static void doNothing() {
    }

    public static void setBuilderClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void setBuilderLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setBuilderExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        // The int becomes the builder's source argument.
        return new ContentInfo.Builder(clipData, i);
    }

    public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo contentInfo) {
        // Starts the builder from the fields of an existing ContentInfo.
        return new ContentInfo.Builder(contentInfo);
    }
}
