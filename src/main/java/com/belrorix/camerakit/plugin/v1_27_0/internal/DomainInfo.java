/*
 * Parcelable value of three strings (domain, description and value) whose inherited name is always
 * set to one fixed literal by the constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Parcel;

public final class DomainInfo extends NamedParcelable {
	public final String domain;
	public final String description;
	public final String value;

	public DomainInfo(String domain, String description, String value) { super("----");
		this.domain = domain;
		this.description = description;
		this.value = value;
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other == null) || (getClass() != other.getClass()))
			return false;
		DomainInfo compareDomainInfo = (DomainInfo)other;
		// Compares the three strings null-safely and ignores the inherited name.
		return (SampleConstants.areEqual(this.description, compareDomainInfo.description)) && 
			(SampleConstants.areEqual(this.domain, compareDomainInfo.domain)) && 
			(SampleConstants.areEqual(this.value, compareDomainInfo.value));
	}

	public int hashCode() {
		// 527 is 17 * 31, the usual seed; a null field adds 0.
		int result = 527 + (this.domain != null ? this.domain.hashCode() : 0);
		result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
		result = 31 * result + (this.value != null ? this.value.hashCode() : 0);
		return result;
	}

	public String toString() {
		// The value string is left out here, though equals and writeToParcel use it.
		return this.name + ": domain=" + this.domain + ", description=" + this.description;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// Writes name, domain, description, value in that order; a reader must consume the strings
		// in the same order.
		dest.writeString(this.name);
		dest.writeString(this.domain);
		dest.writeString(this.description);
		dest.writeString(this.value);
	}
}
