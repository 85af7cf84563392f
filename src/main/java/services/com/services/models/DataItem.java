/*
 * Holds one service record that Gson decodes from JSON, with each field bound to a JSON key by
 * @SerializedName. The key text decides what is read, not the Java field name, and matching is
 * case-sensitive. Gson writes the fields directly, so the getters and setters serve callers that
 * read or build an item by hand. Keys missing from the JSON leave ints at 0, the boolean false,
 * and strings, lists and objects null, so check lists for null before iterating. Nested lists hold
 * FeesItem, DocumentsItem and other item types, each decoded by its own annotations.
 */
package services.com.services.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem{

	@SerializedName("ActiveStatusID")
	@Expose
	private int activeStatusID;

	/**
	 * Read and written through getMorefees and setMorefees, not through a getter named after the
	 * field. It has the same FeesItem shape as fees but comes from a separate key, so the two
	 * lists are filled independently.
	 */
	@SerializedName("AditionalFeesOnly")
	@Expose
	private List<FeesItem> aditionalFeesOnly;

	@SerializedName("AditionalInfo")
	@Expose
	private List<AditionalInfoItem> aditionalInfo;

	/**
	 * Each of these ID fields has a matching *Name_Arabic string decoded from its own key; the two
	 * are read separately and nothing here checks that they agree.
	 */
	@SerializedName("ClientCategoryID")
	@Expose
	private int clientCategoryID;

	@SerializedName("ContractingStatusID")
	@Expose
	private int contractingStatusID;

	@SerializedName("Description_English")
	@Expose
	private String descriptionEnglish;

	@SerializedName("Fees")
	@Expose
	private List<FeesItem> fees;

	/**
	 * Read through isIsAvilableInAllServicePoints. A missing key decodes as false, which cannot be
	 * told apart from an explicit false.
	 */
	@SerializedName("IsAvilableInAllServicePoints")
	@Expose
	private boolean isAvilableInAllServicePoints;

	@SerializedName("MajorCategoryID")
	@Expose
	private int majorCategoryID;

	@SerializedName("MinorCategoryID")
	@Expose
	private int minorCategoryID;

	@SerializedName("Name_English")
	@Expose
	private String nameEnglish;

	@SerializedName("NationalityID")
	@Expose
	private int nationalityID;

	@SerializedName("PaymentTypes")
	@Expose
	private List<PaymentTypesItem> paymentTypes;

	@SerializedName("ProcedureDescription")
	@Expose
	private String procedureDescription;

	@SerializedName("RegistrationStatusID")
	@Expose
	private int registrationStatusID;

	@SerializedName("Requirements")
	@Expose
	private String requirements;

	@SerializedName("ResidencyLocationID")
	@Expose
	private int residencyLocationID;

	@SerializedName("ServiceServicePoints")
	@Expose
	private List<ServicePoint> serviceServicePoints;

	/**
	 * Typed as Object, so Gson picks the runtime type from the JSON value: null stays null, a
	 * string becomes String, a number becomes Double and a JSON object becomes a map. Check the
	 * type before casting.
	 */
	@SerializedName("InactiveDate")
	@Expose
	private Object inactiveDate;

	@SerializedName("SourceID")
	@Expose
	private int sourceID;

	@SerializedName("ServiceUID")
	@Expose
	private int serviceUID;

	@SerializedName("ClientCategoryName_Arabic")
    @Expose
	private String clientCategoryNameArabic;

	@SerializedName("Description_Arabic")
	@Expose
	private String descriptionArabic;

	@SerializedName("RegistrationStatusName_Arabic")
	@Expose
	private String registrationStatusNameArabic;

	@SerializedName("MajorCategoryName_Arabic")
	@Expose
	private String majorCategoryNameArabic;

	@SerializedName("MinorCategoryName_Arabic")
	@Expose
	private String minorCategoryNameArabic;

	@SerializedName("NationalityName_Arabic")
	@Expose
	private String nationalityNameArabic;

	@SerializedName("ResidencyLocationName_Arabic")
	@Expose
	private String residencyLocationNameArabic;

	@SerializedName("ActiveStatusName_Arabic")
	@Expose
	private String activeStatusNameArabic;

	@SerializedName("SourceName_Arabic")
	@Expose
	private String sourceNameArabic;

	@SerializedName("ContractingStatusName_Arabic")
	@Expose
	private String contractingStatusNameArabic;

	/**
	 * Unlike most keys here, documents and forms are matched in lower case, so a capitalised
	 * Documents key in the JSON would leave this list null.
	 */
	@SerializedName("documents")
	@Expose
	private List<DocumentsItem> documents;

	/**
	 * Elements are decoded with no target type, so each one is a map, list, String, Double or
	 * Boolean, depending on the JSON.
	 */
	@SerializedName("forms")
	@Expose
	private List<Object> forms;

	@SerializedName("Name_Arabic")
	@Expose
	private String nameArabic;

	/**
	 * Like the other void setters here, this only assigns the field and does no checking, so null
	 * and empty strings are stored as given.
	 */
	public void setNameEnglish(String name){
		this.nameEnglish = name;
	}

	public String getNameEnglish(){
		return nameEnglish;
	}

	/**
	 * The list is stored by reference, so later changes the caller makes to it show up in this
	 * item. The same holds for every list setter below and for the lists the getters return.
	 */
	public void setDocuments(List<DocumentsItem> documents){
		this.documents = documents;
	}

	public List<DocumentsItem> getDocuments(){
		return documents;
	}

	public void setActiveStatusID(int activeStatusID){
		this.activeStatusID = activeStatusID;
	}

	public int getActiveStatusID(){
		return activeStatusID;
	}

	public void setIsAvilableInAllServicePoints(boolean isAvilableInAllServicePoints){
		this.isAvilableInAllServicePoints = isAvilableInAllServicePoints;
	}

	public boolean isIsAvilableInAllServicePoints(){
		return isAvilableInAllServicePoints;
	}

	public void setRequirements(String requirements){
		this.requirements = requirements;
	}

	public String getRequirements(){
		return requirements;
	}

	public void setRegistrationStatusID(int registrationStatusID){
		this.registrationStatusID = registrationStatusID;
	}

	public int getRegistrationStatusID(){
		return registrationStatusID;
	}

	public void setClientCategoryNameArabic(String clientCategoryNameArabic){
		this.clientCategoryNameArabic = clientCategoryNameArabic;
	}

	public String getClientCategoryNameArabic(){
		return clientCategoryNameArabic;
	}

	/**
	 * This list and the isAvilableInAllServicePoints flag come from separate keys, and nothing
	 * here keeps them consistent with each other.
	 */
	public void setServiceServicePoints(List<ServicePoint> serviceServicePoints){
		this.serviceServicePoints = serviceServicePoints;
	}

	public List<ServicePoint> getServiceServicePoints(){
		return serviceServicePoints;
	}

	public void setMajorCategoryID(int majorCategoryID){
		this.majorCategoryID = majorCategoryID;
	}

	public int getMajorCategoryID(){
		return majorCategoryID;
	}

	public void setClientCategoryID(int clientCategoryID){
		this.clientCategoryID = clientCategoryID;
	}

	public int getClientCategoryID(){
		return clientCategoryID;
	}

	public void setDescriptionArabic(String descriptionArabic){
		this.descriptionArabic = descriptionArabic;
	}

	public String getDescriptionArabic(){
		return descriptionArabic;
	}

	public void setRegistrationStatusNameArabic(String registrationStatusNameArabic){
		this.registrationStatusNameArabic = registrationStatusNameArabic;
	}

	public String getRegistrationStatusNameArabic(){
		return registrationStatusNameArabic;
	}

	public void setMinorCategoryNameArabic(String minorCategoryNameArabic){
		this.minorCategoryNameArabic = minorCategoryNameArabic;
	}

	public String getMinorCategoryNameArabic(){
		return minorCategoryNameArabic;
	}

	public void setProcedureDescription(String procedureDescription){
		this.procedureDescription = procedureDescription;
	}

	public String getProcedureDescription(){
		return procedureDescription;
	}

	public void setNationalityID(int nationalityID){
		this.nationalityID = nationalityID;
	}

	public int getNationalityID(){
		return nationalityID;
	}

	public void setNationalityNameArabic(String nationalityNameArabic){
		this.nationalityNameArabic = nationalityNameArabic;
	}

	public String getNationalityNameArabic(){
		return nationalityNameArabic;
	}

	public void setResidencyLocationID(int residencyLocationID){
		this.residencyLocationID = residencyLocationID;
	}

	public int getResidencyLocationID(){
		return residencyLocationID;
	}

	/**
	 * Accepts any object; toString prints it through the object's own toString, so whatever is
	 * stored here appears in the debug text.
	 */
	public void setInactiveDate(Object inactiveDate){
		this.inactiveDate = inactiveDate;
	}

	public Object getInactiveDate(){
		return inactiveDate;
	}

	public void setPaymentTypes(List<PaymentTypesItem> paymentTypes){
		this.paymentTypes = paymentTypes;
	}

	public List<PaymentTypesItem> getPaymentTypes(){
		return paymentTypes;
	}

	public void setSourceID(int sourceID){
		this.sourceID = sourceID;
	}

	public int getSourceID(){
		return sourceID;
	}

	public void setDescriptionEnglish(String descriptionEnglish){
		this.descriptionEnglish = descriptionEnglish;
	}

	public String getDescriptionEnglish(){
		return descriptionEnglish;
	}

	public void setAditionalInfo(List<AditionalInfoItem> aditionalInfo){
		this.aditionalInfo = aditionalInfo;
	}

	public List<AditionalInfoItem> getAditionalInfo(){
		return aditionalInfo;
	}

	public void setContractingStatusNameArabic(String contractingStatusNameArabic){
		this.contractingStatusNameArabic = contractingStatusNameArabic;
	}

	public String getContractingStatusNameArabic(){
		return contractingStatusNameArabic;
	}

	public void setNameArabic(String nameArabic){
		this.nameArabic = nameArabic;
	}

	public String getNameArabic(){
		return nameArabic;
	}

	public void setFees(List<FeesItem> fees){
		this.fees = fees;
	}

	public List<FeesItem> getFees(){
		return fees;
	}

	public void setContractingStatusID(int contractingStatusID){
		this.contractingStatusID = contractingStatusID;
	}

	public int getContractingStatusID(){
		return contractingStatusID;
	}

	public void setSourceNameArabic(String sourceNameArabic){
		this.sourceNameArabic = sourceNameArabic;
	}

	public String getSourceNameArabic(){
		return sourceNameArabic;
	}

	public void setMinorCategoryID(int minorCategoryID){
		this.minorCategoryID = minorCategoryID;
	}

	public int getMinorCategoryID(){
		return minorCategoryID;
	}

	public void setActiveStatusNameArabic(String activeStatusNameArabic){
		this.activeStatusNameArabic = activeStatusNameArabic;
	}

	public String getActiveStatusNameArabic(){
		return activeStatusNameArabic;
	}

	public void setServiceUID(int serviceUID){
		this.serviceUID = serviceUID;
	}

	public int getServiceUID(){
		return serviceUID;
	}

	public void setResidencyLocationNameArabic(String residencyLocationNameArabic){
		this.residencyLocationNameArabic = residencyLocationNameArabic;
	}

	public String getResidencyLocationNameArabic(){
		return residencyLocationNameArabic;
	}

	public void setMajorCategoryNameArabic(String majorCategoryNameArabic){
		this.majorCategoryNameArabic = majorCategoryNameArabic;
	}

	public String getMajorCategoryNameArabic(){
		return majorCategoryNameArabic;
	}

	public void setForms(List<Object> forms){
		this.forms = forms;
	}

	public List<Object> getForms(){
		return forms;
	}

	/**
	 * Returns the AditionalFeesOnly list under a different name, or null when that key was absent
	 * from the JSON.
	 */
	public List<FeesItem> getMorefees() {
		return aditionalFeesOnly;
	}

	/**
	 * Returns this so calls can be chained, unlike the void setters elsewhere in the class; for
	 * example, new DataItem().setMorefees(list).getMorefees() yields list.
	 */
	public DataItem setMorefees(List<FeesItem> morefees) {
		this.aditionalFeesOnly = morefees;
		return this;
	}

	/**
	 * Builds a debug string of all 34 fields as name = 'value' pairs, with labels that mostly
	 * mirror the JSON keys with a lower-case first letter, such as name_English. Nulls print as
	 * 'null' inside quotes. Lists print through their elements' toString, so fees shows each
	 * FeesItem{...}. The result is not JSON.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"name_English = '" + nameEnglish + '\'' + 
			",documents = '" + documents + '\'' + 
			",activeStatusID = '" + activeStatusID + '\'' + 
			",isAvilableInAllServicePoints = '" + isAvilableInAllServicePoints + '\'' + 
			",requirements = '" + requirements + '\'' +
			",registrationStatusID = '" + registrationStatusID + '\'' +
			",aditionalFeesOnly = '" + aditionalFeesOnly + '\'' +
			",clientCategoryName_Arabic = '" + clientCategoryNameArabic + '\'' +
			",serviceServicePoints = '" + serviceServicePoints + '\'' +
			",majorCategoryID = '" + majorCategoryID + '\'' +
			",clientCategoryID = '" + clientCategoryID + '\'' +
			",description_Arabic = '" + descriptionArabic + '\'' + 
			",registrationStatusName_Arabic = '" + registrationStatusNameArabic + '\'' +
			",minorCategoryName_Arabic = '" + minorCategoryNameArabic + '\'' +
			",procedureDescription = '" + procedureDescription + '\'' +
			",nationalityID = '" + nationalityID + '\'' +
			",nationalityName_Arabic = '" + nationalityNameArabic + '\'' +
			",residencyLocationID = '" + residencyLocationID + '\'' +
			",inactiveDate = '" + inactiveDate + '\'' +
			",paymentTypes = '" + paymentTypes + '\'' +
			",sourceID = '" + sourceID + '\'' +
			",description_English = '" + descriptionEnglish + '\'' + 
			",aditionalInfo = '" + aditionalInfo + '\'' + 
			",contractingStatusName_Arabic = '" + contractingStatusNameArabic + '\'' + 
			",name_Arabic = '" + nameArabic + '\'' + 
			",fees = '" + fees + '\'' + 
			",contractingStatusID = '" + contractingStatusID + '\'' + 
			",sourceName_Arabic = '" + sourceNameArabic + '\'' + 
			",minorCategoryID = '" + minorCategoryID + '\'' + 
			",activeStatusName_Arabic = '" + activeStatusNameArabic + '\'' + 
			",serviceUID = '" + serviceUID + '\'' +
			",residencyLocationName_Arabic = '" + residencyLocationNameArabic + '\'' + 
			",majorCategoryName_Arabic = '" + majorCategoryNameArabic + '\'' + 
			",forms = '" + forms + '\'' + 
			"}";
		}

}
