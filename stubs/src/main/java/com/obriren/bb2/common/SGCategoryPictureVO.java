/* Stand-in for the BB2 backend: a category that may have pictures, table "cgCategories" (see README). */
package com.obriren.bb2.common;

public class SGCategoryPictureVO {

	private String category;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
}
