/*
 * Reports, as strings, the names of an entity's id and date fields.
 */
package cz.mitalor.oriflamebrowser.model.entity;

public interface StorageEntity {
  String getIdFieldName();

  String getDateFieldName();
}
