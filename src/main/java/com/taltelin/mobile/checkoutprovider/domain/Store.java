package com.taltelin.mobile.checkoutprovider.domain;

import androidx.annotation.NonNull;

/**
 * A store with its names and address.
 */
public class Store {

	/**
	 * The legal name of the store
	 */
	private String legalName;

	/**
	 * The vanity name of the store
	 */
	private String vanityName;

	/**
	 * The store address
	 */
	private Address address;

	public Store(String legalName, String vanityName, Address address) {
		this.legalName = legalName;
		this.vanityName = vanityName;
		this.address = address;
	}

	/**
	 * Unlike the vanity name, this may return null.
	 */
	public String getLegalName() {
		return legalName;
	}

	@NonNull
	public String getVanityName() {
		// Callers always get a string; a missing vanity name becomes "" so they can use it without
		// a null check.
		return vanityName == null ? "" : vanityName;
	}

	public Address getAddress() {
		return address;
	}

	@Override
	public String toString() {
		return "Store{" +
				"legalName = '" + legalName + '\'' +
				',' +
				"vanityName = '" + vanityName + '\'' +
				',' +
				"address = '" + address + '\'' +
				'}';
	}
}
