/* Stand-in for the BB2 backend: a picture of a part or category, Base64-encoded, with its models (see README). */
package com.obriren.bb2.common;

public class CategoryResult {

	private String type;
	private String base64Str;
	private String[] parts;
	private String category;
	private String[] modelNumbers;
	private String comments;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getBase64Str() {
		return base64Str;
	}

	public void setBase64Str(String base64Str) {
		this.base64Str = base64Str;
	}

	public String[] getParts() {
		return parts;
	}

	public void setParts(String[] parts) {
		this.parts = parts;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String[] getModelNumbers() {
		return modelNumbers;
	}

	public void setModelNumbers(String[] modelNumbers) {
		this.modelNumbers = modelNumbers;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
