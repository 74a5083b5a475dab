/*
 * Wraps Glide's RequestBuilder so that each chained option call returns GlideRequest instead of
 * the parent type. Each override forwards to super and casts the result back, adding no behavior,
 * except getDownloadOnlyRequest, which builds a new instance with File as its result type. A
 * request is built by chaining calls such as load, placeholder, transform and listener, then
 * handing the builder to Glide's into or submit. The casts hold because the parent returns this
 * builder or a copy made through clone, which keeps the runtime class.
 */
package cz.mitalor.app.presentation.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Copy constructor: the new builder starts from other's model and options but delivers
     * transcodeClass. getDownloadOnlyRequest relies on this to turn a request into a File request.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Main constructor: ties the builder to the Glide instance and to the RequestManager whose
     * lifecycle governs its loads, with transcodeClass as the type delivered to targets.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }@NonNull

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Appends requestListener to those already registered, whereas listener() below drops the
        // earlier ones first.
        return (GlideRequest<TranscodeType>)super.addListener(requestListener);
    }
    /**
     * Merges requestOptions into this builder: fields set in requestOptions win over earlier
     * calls, so a placeholder set before apply is replaced if requestOptions also sets one.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>)super.apply(requestOptions);
    }
    /**
     * After autoClone, an option call on the locked builder works on a copy instead of throwing,
     * which is why callers must keep each returned value rather than the original reference.
     */
    @NonNull

    @Override
    public GlideRequest<TranscodeType> autoClone() {
        return (GlideRequest<TranscodeType>)super.autoClone();
    }
    /**
     * centerCrop, centerInside and circleCrop are required transforms: the load fails if the
     * decoded resource type has no matching transformation, unlike the optional variants further
     * down.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>)super.centerCrop();
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>)super.centerInside();
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>)super.circleCrop();
    }
    /**
     * Returns an unlocked copy with its own options, so changes to the copy leave this builder
     * untouched; useful for deriving variants of one base request.
     */
    @CheckResult

    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>)super.clone();
    }
    /**
     * Sets the resource class to decode into, such as Bitmap.class, before the result is
     * transcoded to TranscodeType.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        return (GlideRequest<TranscodeType>)super.decode(decodeClass);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>)super.disallowHardwareConfig();
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>)super.diskCacheStrategy(strategy);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>)super.dontAnimate();
    }
    /**
     * Clears the transformations set so far, including those into(ImageView) would otherwise add
     * from the view's scale type.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>)super.dontTransform();
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>)super.downsample(strategy);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>)super.encodeFormat(format);
    }
    /**
     * quality is the 0 to 100 compression level used when a Bitmap is encoded for the disk cache;
     * the range annotation only guides lint and is not checked in this method.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> encodeQuality(@IntRange(
            from = 0,
            to = 100
    ) int quality) {
        return (GlideRequest<TranscodeType>)super.encodeQuality(quality);
    }
    /**
     * errorRequest starts only if the main load fails, and its result goes to the same target.
     */
    @NonNull

    @Override
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorRequest) {
        return (GlideRequest<TranscodeType>)super.error(errorRequest);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>)super.error(resourceId);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>)super.error(drawable);
    }
    /**
     * Treats the argument as the model of an error request that runs only when the main load
     * fails.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> error(Object resourceId) {
        return (GlideRequest<TranscodeType>)super.error(resourceId);
    }
    /**
     * Shown when the model given to load is null, in place of the error drawable.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>)super.fallback(drawable);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>)super.fallback(resourceId);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>)super.fitCenter();
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>)super.format(format);
    }
    /**
     * For video sources, picks the frame at frameTimeMicros; the annotation marks negative times
     * as invalid.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> frame(@IntRange(
            from = 0
    ) long frameTimeMicros) {
        return (GlideRequest<TranscodeType>)super.frame(frameTimeMicros);
    }
    /**
     * Builds a separate GlideRequest<File> from this one through the copy constructor and applies
     * the parent's DOWNLOAD_ONLY_OPTIONS, so the result yields the cached source file rather than
     * a decoded TranscodeType.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }
    /**
     * Replaces all listeners added before with requestListener; passing null leaves none
     * registered.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>)super.listener(requestListener);
    }
    /**
     * Each load overload sets the model and returns the builder for more chaining; nothing is
     * fetched until the builder reaches a target.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest<TranscodeType>)super.load(model);
    }
    /**
     * A Bitmap or Drawable model is already in memory, so the parent turns disk caching off for
     * it.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>)super.load(bitmap);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>)super.load(drawable);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>)super.load(string);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>)super.load(uri);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>)super.load(file);
    }
    /**
     * A null resourceId is taken like any null model, so the fallback, error or placeholder
     * drawable is shown.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequest<TranscodeType>)super.load(resourceId);
    }
    @Deprecated
    @CheckResult

    @Override
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>)super.load(url);
    }
    /**
     * Unless set earlier, the parent turns off both disk and memory caching for byte-array models.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>)super.load(model);
    }
    /**
     * Freezes the options: later option calls throw IllegalStateException unless autoClone() was
     * called, in which case they work on copies.
     */
    @NonNull

    @Override
    public GlideRequest<TranscodeType> lock() {
        return (GlideRequest<TranscodeType>)super.lock();
    }
    /**
     * When true, a load that misses both the memory and disk caches fails instead of fetching the
     * source.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideRequest<TranscodeType>)super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }
    /**
     * Optional transforms apply only when the decoded type has a matching transformation and are
     * skipped otherwise, so a model that decodes to an animated or non-Bitmap type still loads.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>)super.optionalCenterCrop();
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>)super.optionalCenterInside();
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>)super.optionalCircleCrop();
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>)super.optionalFitCenter();
    }
    /**
     * Registers transformation only for resources of transformationClass, such as Bitmap.class,
     * without making it required.
     */
    @CheckResult
    @NonNull

    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> transformationClass,
                                                             @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>)super.optionalTransform(transformationClass, transformation);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>)super.optionalTransform(transformation);
    }
    /**
     * Same as override(size, size): override(200) asks for a 200 by 200 image regardless of the
     * view's measured size.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>)super.override(size);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>)super.override(width, height);
    }
    /**
     * Shown while the load runs, and also after a failure or a null model when no error or
     * fallback drawable is set.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>)super.placeholder(drawable);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>)super.placeholder(resourceId);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>)super.priority(priority);
    }
    /**
     * Stores value under option for the decoders and encoders that read it; setting the same
     * option again replaces the earlier value.
     */
    @CheckResult
    @NonNull

    @Override
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequest<TranscodeType>)super.set(option, value);
    }
    /**
     * Mixed into the cache key, so switching to a different signature, such as a new version
     * stamp, makes earlier cached results miss.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        return (GlideRequest<TranscodeType>)super.signature(signature);
    }
    /**
     * Scales the target size before decoding: 0.5 on a 400 by 300 view loads at 200 by 150. The
     * parent rejects values outside 0 to 1 with IllegalArgumentException.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(
            from = 0.0,
            to = 1.0
    ) float sizeMultiplier) {
        return (GlideRequest<TranscodeType>)super.sizeMultiplier(sizeMultiplier);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>)super.skipMemoryCache(skipMemoryCache);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>)super.theme(theme);
    }
    /**
     * thumbnailRequest runs alongside the main request and is shown until the full image arrives;
     * a thumbnail that finishes after the main request is ignored.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>)super.thumbnail(thumbnailRequest);
    }
    @SafeVarargs
    @CheckResult
    @NonNull

    @Override
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
        return (GlideRequest<TranscodeType>)super.thumbnail(thumbnailRequests);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnailRequests) {
        return (GlideRequest<TranscodeType>)super.thumbnail(thumbnailRequests);
    }
    /**
     * Loads the same model at sizeMultiplier times the target size as a thumbnail: 0.25 on a 400
     * pixel view gives 100 pixels.
     */
    @Deprecated
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>)super.thumbnail(sizeMultiplier);
    }
    /**
     * Sets the time limit in milliseconds for HTTP URL fetches made for this request.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> timeout(@IntRange(
            from = 0
    ) int timeoutMs) {
        return (GlideRequest<TranscodeType>)super.timeout(timeoutMs);
    }
    @CheckResult
    @NonNull

    @Override
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> transformationClass,
                                                     @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>)super.transform(transformationClass, transformation);
    }
    /**
     * Replaces earlier transformations with this required one; to combine several, pass them
     * together to the varargs form, which applies them in the given order.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>)super.transform(transformation);
    }
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>)super.transform(transformations);
    }
    /**
     * Deprecated counterpart of the varargs transform above, taking the same arguments.
     */
    @SuppressWarnings("unchecked")
    @Deprecated
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>)super.transforms(transformations);
    }
    /**
     * transitionOptions sets the animation used when the resource reaches the target; dontAnimate
     * above switches animation off instead.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>)super.transition(transitionOptions);
    }
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        return (GlideRequest<TranscodeType>)super.useAnimationPool(useAnimationPool);
    }
    /**
     * When true, source fetching runs on Glide's unlimited source executor rather than the bounded
     * one; this changes scheduling only, not the loaded result.
     */
    @CheckResult
    @NonNull

    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        return (GlideRequest<TranscodeType>)super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }
}
