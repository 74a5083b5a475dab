package cz.mitalor.base.livedataadapter.model

/**
 * Entities that implement [Identified] interface should have a method that returns a unique identifier.
 */
interface Identified {
    /**
     * Should return a unique identifier for the object (entity).
     * @return An unique identifier.
     */
    val id: String
}
