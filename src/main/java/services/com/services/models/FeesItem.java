/*
 * Holds one fee entry, as found in the fees and additional-fees lists, decoded by Gson through the
 * @SerializedName keys. Missing keys leave the ints at 0 and the names null.
 */
package services.com.services.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeesItem{

	/**
	 * Gson reads this key as an int, so the JSON must carry a whole number; a fractional value
	 * such as 12.5 makes parsing fail.
	 */
	@SerializedName("FeeValue")
	@Expose
	private int feeValue;

	@SerializedName("FeeTypeName")
	@Expose
	private String feeTypeName;

	@SerializedName("FeeTypeID")
	@Expose
	private int feeTypeID;

	@SerializedName("CurrencyName")
	@Expose
	private String currencyName;

	public void setFeeValue(int feeValue){
		this.feeValue = feeValue;
	}

	public int getFeeValue(){
		return feeValue;
	}

	public void setFeeTypeName(String feeTypeName){
		this.feeTypeName = feeTypeName;
	}

	public String getFeeTypeName(){
		return feeTypeName;
	}

	public void setFeeTypeID(int feeTypeID){
		this.feeTypeID = feeTypeID;
	}

	public int getFeeTypeID(){
		return feeTypeID;
	}

	public void setCurrencyName(String currencyName){
		this.currencyName = currencyName;
	}

	public String getCurrencyName(){
		return currencyName;
	}

	@Override
 	public String toString(){
		return 
			"FeesItem{" + 
			"feeValue = '" + feeValue + '\'' + 
			",feeTypeName = '" + feeTypeName + '\'' + 
			",feeTypeID = '" + feeTypeID + '\'' + 
			",currencyName = '" + currencyName + '\'' + 
			"}";
		}
}
