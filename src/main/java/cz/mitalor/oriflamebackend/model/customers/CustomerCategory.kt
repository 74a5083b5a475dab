/*
 * Lists the customer categories used in CustomerType; Gson matches them by constant name.
 */
package cz.mitalor.oriflamebackend.model.customers

enum class CustomerCategory {
    Consultant,
    EndConsumer,
    EndCustomer,
    Employee,
    Anonymous,
    Other,
    Invitation
}
