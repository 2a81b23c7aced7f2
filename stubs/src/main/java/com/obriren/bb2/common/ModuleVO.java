/* Stand-in for the BB2 backend: the settings of a customer gateway module (see README). */
package com.obriren.bb2.common;

public class ModuleVO {

	private String module;
	private String moduleType;
	private String homePageType;
	private String priceType;
	private String dcodeType;
	private String pictureType;

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public String getModuleType() {
		return moduleType;
	}

	public void setModuleType(String moduleType) {
		this.moduleType = moduleType;
	}

	public String getHomePageType() {
		return homePageType;
	}

	public void setHomePageType(String homePageType) {
		this.homePageType = homePageType;
	}

	public String getPriceType() {
		return priceType;
	}

	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	public String getDcodeType() {
		return dcodeType;
	}

	public void setDcodeType(String dcodeType) {
		this.dcodeType = dcodeType;
	}

	public String getPictureType() {
		return pictureType;
	}

	public void setPictureType(String pictureType) {
		this.pictureType = pictureType;
	}
}
