package cz.mitalor.translations;

import cz.mitalor.oriflamebackend.model.labels.AllLabels;

public class TranslationStorer {
    /**
     * Hands the label collection to the shared Translator database helper; labels must not be
     * null.
     */
    public static void storeTranslations(AllLabels labels) {
        Translator.get().getDbHelper().putLabels(labels.getLabels());
    }
}
