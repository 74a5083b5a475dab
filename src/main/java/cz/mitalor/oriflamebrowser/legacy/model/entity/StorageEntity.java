/*
 * Lets an entity report, as strings, the names of its id and date fields.
 */
package cz.mitalor.oriflamebrowser.legacy.model.entity;

public interface StorageEntity {
    String getIdFieldName();
    String getDateFieldName();
}
