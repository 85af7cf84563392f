/*
 * Holds one entry of the JSON documents list, with fields bound to keys by @SerializedName. Gson
 * fills the fields directly; the setters let callers build entries by hand. Missing keys leave the
 * two ints at 0 and the other fields null.
 */
package services.com.services.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentsItem{

	/**
	 * Typed as Object, so Gson stores whatever JSON value appears: null, a String, a Double for
	 * any number, or a map.
	 */
	@SerializedName("DisplayOrder")
	@Expose
	private Object displayOrder;

	@SerializedName("DocumentType")
	@Expose
	private String documentType;

	@SerializedName("DocumentVersion")
	@Expose
	private String documentVersion;

	@SerializedName("DocumentVersionID")
	@Expose
	private int documentVersionID;

	@SerializedName("DocumentTypeID")
	@Expose
	private int documentTypeID;

	public void setDisplayOrder(Object displayOrder){
		this.displayOrder = displayOrder;
	}

	public Object getDisplayOrder(){
		return displayOrder;
	}

	public void setDocumentType(String documentType){
		this.documentType = documentType;
	}

	public String getDocumentType(){
		return documentType;
	}

	public void setDocumentVersion(String documentVersion){
		this.documentVersion = documentVersion;
	}

	public String getDocumentVersion(){
		return documentVersion;
	}

	public void setDocumentVersionID(int documentVersionID){
		this.documentVersionID = documentVersionID;
	}

	public int getDocumentVersionID(){
		return documentVersionID;
	}

	public void setDocumentTypeID(int documentTypeID){
		this.documentTypeID = documentTypeID;
	}

	public int getDocumentTypeID(){
		return documentTypeID;
	}

	/**
	 * Returns a debug string of all five fields; null values print as 'null' inside quotes.
	 */
	@Override
 	public String toString(){
		return 
			"DocumentsItem{" + 
			"displayOrder = '" + displayOrder + '\'' + 
			",documentType = '" + documentType + '\'' + 
			",documentVersion = '" + documentVersion + '\'' + 
			",documentVersionID = '" + documentVersionID + '\'' + 
			",documentTypeID = '" + documentTypeID + '\'' + 
			"}";
		}
}
