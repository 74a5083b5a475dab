package cz.mitalor.app.presentation.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type of the app's Glide module; GlideRequests stores its options as this
 * type.
 */
@SuppressWarnings("deprecation")
public final class GlideOptions extends RequestOptions implements Cloneable {
}
