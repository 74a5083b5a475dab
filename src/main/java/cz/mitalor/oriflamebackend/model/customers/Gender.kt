/*
 * Lists the gender values, which Gson reads and writes by constant name, such as Woman.
 */
package cz.mitalor.oriflamebackend.model.customers

enum class Gender {
    Man,
    Woman,
    Other
}
