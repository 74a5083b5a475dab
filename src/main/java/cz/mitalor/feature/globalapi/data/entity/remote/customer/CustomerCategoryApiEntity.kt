/*
 * Customer categories sent by the API, which Gson matches by constant name.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.customer

enum class CustomerCategoryApiEntity {

    Consultant,
    EndConsumer,
    EndCustomer,
    Employee,
    Anonymous,
    Other,
    Invitation
}
