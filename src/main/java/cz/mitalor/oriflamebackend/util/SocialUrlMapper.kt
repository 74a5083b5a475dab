/*
 * Normalises social-profile links by what they contain rather than by which field holds them. Each
 * output URL is picked by a case-sensitive substring test on the link text, so a link stored under
 * the wrong platform ends up in the right field. The copy extensions reshuffle an existing model,
 * and mapFollowUsButtons builds one from raw buttons. A field whose keyword matches nothing
 * becomes null.
 */
package cz.mitalor.oriflamebackend.util

import cz.mitalor.oriflamebackend.data.model.sitecore.FollowUsButton
import cz.mitalor.oriflamebackend.model.sitecore.FollowUsButtonsModel
import cz.mitalor.oriflamebackend.model.sitecore.FollowUsCustomProfileModel

object SocialUrlMapper {

    /**
     * Every argument reads the receiver's original fields before copy runs, so slots swap cleanly;
     * e.g. a facebookUrl containing "instagram" with instagramUrl null yields that link as
     * instagramUrl and a null facebookUrl. Candidates are tried in the order facebook, instagram,
     * telegram, vk, and the first match wins.
     */
    fun FollowUsButtonsModel.fixUpLinks() = copy(
        facebookUrl = facebookUrl?.takeIf { it.contains("facebook") }
            ?: instagramUrl?.takeIf { it.contains("facebook") }
            ?: telegramUrl?.takeIf { it.contains("facebook") }
            ?: vkUrl?.takeIf { it.contains("facebook") },
        instagramUrl = facebookUrl?.takeIf { it.contains("instagram") }
            ?: instagramUrl?.takeIf { it.contains("instagram") }
            ?: telegramUrl?.takeIf { it.contains("instagram") }
            ?: vkUrl?.takeIf { it.contains("instagram") },
        telegramUrl = facebookUrl?.takeIf { it.contains("telegram") || it.contains("t.me") }
            ?: instagramUrl?.takeIf { it.contains("telegram") || it.contains("t.me") }
            ?: telegramUrl?.takeIf { it.contains("telegram") || it.contains("t.me") }
            ?: vkUrl?.takeIf { it.contains("telegram") || it.contains("t.me") },
        vkUrl = facebookUrl?.takeIf { it.contains("vk.com") }
            ?: instagramUrl?.takeIf { it.contains("vk.com") }
            ?: telegramUrl?.takeIf { it.contains("vk.com") }
            ?: vkUrl?.takeIf { it.contains("vk.com") }
    )

    /**
     * Same reshuffle limited to two fields, with facebookUrl checked before instagramUrl.
     */
    fun FollowUsCustomProfileModel.fixUpSocialLinks() = copy(
        facebookUrl = facebookUrl?.takeIf { it.contains("facebook") }
            ?: instagramUrl?.takeIf { it.contains("facebook") },
        instagramUrl = facebookUrl?.takeIf { it.contains("instagram") }
            ?: instagramUrl?.takeIf { it.contains("instagram") }
    )

    /**
     * Null buttons and buttons without a link are dropped; for each platform the first matching
     * link in argument order wins, and telegram also accepts "t.me".
     */
    inline fun mapFollowUsButtons(vararg buttons: FollowUsButton?) = buttons.mapNotNull {
        it?.values?.link
    }.let { links ->
        FollowUsButtonsModel(
            facebookUrl = links.firstOrNull { link -> link.contains("facebook") },
            instagramUrl = links.firstOrNull { link -> link.contains("instagram") },
            telegramUrl = links.firstOrNull { link -> link.contains("telegram") || link.contains("t.me") },
            vkUrl = links.firstOrNull { link -> link.contains("vk.com") },
        )
    }
}
