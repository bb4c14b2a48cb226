/*
 * Describes one checklist entry that Gson reads from JSON: the field's label and type, its saved
 * answer, up to seven option strings, validation hints such as a required flag, a length and a
 * min/max range, and coordinates. Entries nest through subIndicators, a list of the same type, so
 * one parsed object can hold a whole tree of indicators, each child with its own list.
 * parentIndicatorId and showInCase are plain strings stored with each entry, and nothing here
 * links them to the tree or evaluates them. Every field is boxed or a String, so any key missing
 * from the JSON leaves its field null.
 */
package com.zalrilia.medicine_reporting.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckList {
    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("fieldType")
    @Expose
    private String fieldType;
    @SerializedName("roleTypeId")
    @Expose
    private String roleTypeId;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The JSON key contactno lands in the field phone, so getPhone and setPhone read and write
     * that key; renaming the field keeps the mapping as long as the annotation stays.
     */
    @SerializedName("contactno")
    @Expose
    private String phone;

    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("formDetailId")
    @Expose
    private String formDetailId;
    @SerializedName("formTypeId")
    @Expose
    private String formTypeId;

    @SerializedName("sectionName")
    @Expose
    private String sectionName;

    /**
     * isSaved holds a number, so Gson rejects a JSON true or false here instead of turning it into
     * 1 or 0.
     */
    @SerializedName("isSaved")
    @Expose
    private Integer isSaved;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    /**
     * The option fields are declared from option7 down to option1, but declaration order has no
     * effect on how Gson maps keys, and any option missing from the JSON stays null.
     */
    @SerializedName("option7")
    @Expose
    private String option7;
    @SerializedName("option6")
    @Expose
    private String option6;
    @SerializedName("option5")
    @Expose
    private String option5;
    @SerializedName("option4")
    @Expose
    private String option4;
    @SerializedName("option3")
    @Expose
    private String option3;
    @SerializedName("option2")
    @Expose
    private String option2;
    @SerializedName("option1")
    @Expose
    private String option1;
    @SerializedName("fieldNameUrdu")
    @Expose
    private String fieldNameUrdu;
    /**
     * Stored as Double, so a fractional value such as 2.5 keeps its fraction and a whole JSON
     * number such as 3 is read as 3.0.
     */
    @SerializedName("orderBy")
    @Expose
    private Double orderBy;
    /**
     * isSingleInput and isImageAttached are Strings while isActive and isRequired are Boolean; a
     * JSON true or false under a String flag arrives as the text "true" or "false", not as a
     * Boolean.
     */
    @SerializedName("isSingleInput")
    @Expose
    private String isSingleInput;
    @SerializedName("isImageAttached")
    @Expose
    private String isImageAttached;
    @SerializedName("isRequired")
    @Expose
    private Boolean isRequired;
    /**
     * The length is kept as text, so numeric use needs parsing: Integer.parseInt("10") yields 10,
     * while a null length makes parseInt throw NumberFormatException.
     */
    @SerializedName("length")
    @Expose
    private String length;

    /**
     * Both range bounds are boxed Integer and stay null when their key is missing, so unboxing
     * either one into an int throws NullPointerException; nothing here checks that minValueRange
     * is at most maxValueRange.
     */
    @SerializedName("minValueRange")
    @Expose
    private Integer minValueRange;

    @SerializedName("maxValueRange")
    @Expose
    private Integer maxValueRange;

    @SerializedName("parentIndicatorId")
    @Expose
    private String parentIndicatorId;

    @SerializedName("showInCase")
    @Expose
    private String showInCase;

    /**
     * Each element is parsed as another CheckList, so Gson recurses through however many levels
     * the JSON nests; the list is null, not empty, when the key is absent.
     */
    @SerializedName("subIndicators")
    @Expose
    private List<CheckList> subIndicators;


    /**
     * Longitude and latitude are separate Double fields, each null when its key is absent, so one
     * can be present without the other.
     */
    @SerializedName("longitude")
    @Expose
    private Double longitude;

    @SerializedName("latitude")
    @Expose
    private Double latitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getRoleTypeId() {
        return roleTypeId;
    }

    public void setRoleTypeId(String roleTypeId) {
        this.roleTypeId = roleTypeId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getFormDetailId() {
        return formDetailId;
    }

    public void setFormDetailId(String formDetailId) {
        this.formDetailId = formDetailId;
    }

    public Integer getIsSaved() {
        return isSaved;
    }

    public void setIsSaved(Integer isSaved) {
        this.isSaved = isSaved;
    }

    public Double getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(Double orderBy) {
        this.orderBy = orderBy;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getOption4() {
        return option4;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public String getOption5() {
        return option5;
    }

    public void setOption5(String option5) {
        this.option5 = option5;
    }

    public String getOption6() {
        return option6;
    }

    public void setOption6(String option6) {
        this.option6 = option6;
    }

    public String getOption7() {
        return option7;
    }

    public void setOption7(String option7) {
        this.option7 = option7;
    }

    public String getFormTypeId() {
        return formTypeId;
    }

    public void setFormTypeId(String formTypeId) {
        this.formTypeId = formTypeId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getFieldNameUrdu() {
        return fieldNameUrdu;
    }

    public void setFieldNameUrdu(String fieldNameUrdu) {
        this.fieldNameUrdu = fieldNameUrdu;
    }

    public String getIsSingleInput() {
        return this.isSingleInput;
    }

    public void setIsSingleInput(String isSingleInput) {
        this.isSingleInput = isSingleInput;
    }
    public String getIsImageAttached() {
        return this.isImageAttached;
    }

    public void setIsImageAttached(String isImageAttached) {
        this.isImageAttached = isImageAttached;
    }

    public Boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public Integer getMinValueRange() {
        return minValueRange;
    }

    public void setMinValueRange(Integer minValueRange) {
        this.minValueRange = minValueRange;
    }

    public Integer getMaxValueRange() {
        return maxValueRange;
    }

    public void setMaxValueRange(Integer maxValueRange) {
        this.maxValueRange = maxValueRange;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }
    public String getParentIndicatorId() {
        return parentIndicatorId;
    }

    public void setParentIndicatorId(String parentIndicatorId) {
        this.parentIndicatorId = parentIndicatorId;
    }

    public String getShowInCase() {
        return showInCase;
    }

    public void setShowInCase(String showInCase) {
        this.showInCase = showInCase;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this entry's tree.
     */
    public List<CheckList> getSubIndicators() {
        return subIndicators;
    }

    public void setSubIndicators(List<CheckList> subIndicators) {
        this.subIndicators = subIndicators;
    }
}
