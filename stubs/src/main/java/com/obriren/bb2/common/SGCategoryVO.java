/* Stand-in for the BB2 backend: a category of parts, table "cgCategories" (see README). */
package com.obriren.bb2.common;

public class SGCategoryVO {

	private String category;
	private String comments;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
