/*
 * Carries the brand, search text, custom field values and staff that select products;
 * ProductInventoryViewModel posts a new instance on each filter change so that its switchMap
 * queries rerun.
 */
package com.ixvilio.fft.ui.viewmodel;

import com.ixvilio.fft.db.model.master.CustomFieldValue;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.List;

public class ProductFilter {

	private String brand;
	private String search;
	private List<CustomFieldValue> customFieldList;
	private Staff staff;

	public ProductFilter(String brand, String search, List<CustomFieldValue> customFieldList, Staff staff) {
		super();
		this.brand = brand;
		this.search = search;
		this.customFieldList = customFieldList;
		this.staff = staff;
	}

	/**
	 * Leaves all four fields null; the inventory view model starts from this empty filter.
	 */
	public ProductFilter() {
	}

	public String getBrand() {
		return brand;
	}

	public List<CustomFieldValue> getCustomFieldList() {
		return customFieldList;
	}

	public String getSearch() {
		return search;
	}

	public Staff getStaff() {
		return staff;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setCustomFieldList(List<CustomFieldValue> customFieldList) {
		this.customFieldList = customFieldList;
	}

	public void setSearch(String search) {
		this.search = search;
	}

	public void setStaff(Staff staff) {
		this.staff = staff;
	}

}
