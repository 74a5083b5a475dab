package cz.mitalor.translations;

import cz.mitalor.oriflamebackend.model.labels.AllLabels;

public class TranslationStorer {
    /**
     * Hands the label collection to the shared Translator labels repository; labels must not be
     * null.
     */
    public static void storeTranslations(AllLabels labels) {
        Translator.get().getLabelsRepository().putLabels(labels.getLabels());
    }
}
