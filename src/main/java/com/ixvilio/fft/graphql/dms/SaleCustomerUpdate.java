/*
 * Holds the Customer list that Gson binds to the JSON key updatePromoterCustomerList.
 */
package com.ixvilio.fft.graphql.dms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.data.report.Customer;

import java.util.List;

public class SaleCustomerUpdate {

    /**
     * Gson picks the JSON key from the SerializedName string, not from the field name customers.
     */
    @SerializedName("updatePromoterCustomerList")
    @Expose
    private List<Customer> customers;

    public List<Customer> getCustomers() {
        return customers;
    }

    public void setCustomers(List<Customer> customers) {
        this.customers = customers;
    }
}
