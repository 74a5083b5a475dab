package cz.mitalor.oriflamebackend.api.request;

import io.reactivex.rxjava3.core.Single;

/**
 * Implemented by requests that expose their work as an RxJava Single.
 */
public interface RequestSingleInterface {

    /**
     * Obtain Single of request
     *
     * @return Single
     */
    Single<?> getSingle();

}
