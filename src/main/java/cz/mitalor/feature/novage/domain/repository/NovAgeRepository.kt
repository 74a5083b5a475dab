package cz.mitalor.feature.novage.domain.repository

import android.net.Uri
import cz.mitalor.feature.novage.domain.model.NovAgeLabelsModel
import io.reactivex.rxjava3.core.Observable

/**
 * Repository is used to provide information about the NovAge endpoint, labels and enabled.
 */
public interface NovAgeRepository {

    /**
     * Banner image address and texts.
     */
    public val labels: Observable<NovAgeLabelsModel>

    /**
     * Configured NovAge address, parsed into a Uri.
     */
    public val url: Observable<Uri>

    public val isEnabled: Observable<Boolean>

}
