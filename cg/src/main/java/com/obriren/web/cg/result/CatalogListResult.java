/*
 * Carries one catalog entry to the client as plain properties: descriptive strings for the part
 * and its catalog, the owning customer's id, and a picture flag. Getters return exactly what the
 * setters stored, with no checks, so any string not set reads as null.
 */
package com.obriren.web.cg.result;

// a part of a customer's catalog, as the gateway lists it
public class CatalogListResult {
	private String catalog;
	private String comments;
	private String description;
	private String name;
	private String partNumber;
	private String partType;
	/**
	 * This is a primitive, so it is false until set. Its getter uses the get prefix rather than
	 * is; Java bean introspection also accepts that for a boolean, so the property name stays
	 * havePicture.
	 */
	private boolean havePicture;
	private String revision;
	private String customerId;

	public String getCatalog() {
		return catalog;
	}

	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getPartType() {
		return partType;
	}

	public void setPartType(String partType) {
		this.partType = partType;
	}

	public boolean getHavePicture() {
		return havePicture;
	}

	public void setHavePicture(boolean havePicture) {
		this.havePicture = havePicture;
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String revision) {
		this.revision = revision;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
}
