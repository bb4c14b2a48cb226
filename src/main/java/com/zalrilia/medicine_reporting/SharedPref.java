/*
 * Stores account and app data as string pairs in the private SharedPreferences file "hcaccount",
 * with one pair of getter and setter methods per key. Every write goes through SaveKeyValue and
 * every read through GetKeyValue, which returns null for an absent key. SaveCredentials records a
 * whole login at once, and CheckLoggedIn and Logout work through the "isLoggedIn" flag it sets.
 * Keys are case-sensitive, so a getter only sees what was stored under its exact spelling.
 */
package com.zalrilia.medicine_reporting;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    private final String SharedPrefileName = "hcaccount";
    private Context _context;

    public SharedPref(Context c) {
        this._context = c;
    }

    public void SaveKeyValue(String Key, String Value) {
        SharedPreferences myPref = _context.getSharedPreferences(this.SharedPrefileName, Context.MODE_PRIVATE);
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // straight after a save sees the new value.
        myPref.edit().putString(Key, Value).apply();
    }

    public String GetKeyValue(String Key) {
        SharedPreferences myPref = _context.getSharedPreferences(this.SharedPrefileName, Context.MODE_PRIVATE);
        // Returns null when the key was never stored or has been cleared.
        return myPref.getString(Key, null);
    }


    /**
     * Writes "isLoggedIn" as "true" first and then the eight given values, each under its own key;
     * a null argument clears that key.
     */
    public void SaveCredentials(String effectivetoken, String username, String password, String serverID, String FirstName,String TownId,String UserType,String DivisionCode) {
        SaveKeyValue("isLoggedIn", "true");
        SaveKeyValue("access_token", effectivetoken);
        SaveKeyValue("userName", username);
        SaveKeyValue("password", password);
        SaveKeyValue("serverID", serverID);
        SaveKeyValue("FirstName", FirstName);
        SaveKeyValue("TownId", TownId);
        SaveKeyValue("UserType", UserType);
        SaveKeyValue("DivisionCode", DivisionCode);
    }
    public void Saveappversion(String appversion) {
        SaveKeyValue("appversion", appversion);
    }
    /**
     * Writes the same "TownId" key that SaveCredentials sets, so whichever call runs last wins.
     */
    public void SaveTownId(String location) {
        SaveKeyValue("TownId", location);
    }
    /**
     * Stored under "location"; none of this class's getters read that key.
     */
    public void Savelocation(String location) {
        SaveKeyValue("location", location);
    }

    /**
     * Each checklist setter below pairs with a Get...ChecklistVersion getter that reads the same
     * key.
     */
    public void SaveKDcheckList(String KDcheckList) {
        SaveKeyValue("KDcheckList", KDcheckList);
    }
    public void SaveEFcheckList(String EFcheckList) {
        SaveKeyValue("EFcheckList", EFcheckList);
    }
    public void SaveEMcheckList(String EMcheckList) {
        SaveKeyValue("EMcheckList", EMcheckList);
    }
    public void SaveOLcheckList(String OLcheckList) {
        SaveKeyValue("OLcheckList", OLcheckList);
    }
    public void SaveOMcheckList(String OMcheckList) {
        SaveKeyValue("OMcheckList", OMcheckList);
    }
    public void SaveUFcheckList(String UFcheckList) {
        SaveKeyValue("UFcheckList", UFcheckList);
    }

    public void SaveHealthFacilityVersion(String HealthFacilityVersion) {
        SaveKeyValue("HealthFacilityVersion", HealthFacilityVersion);
    }
    public String GetLoggedInUser() {
        return GetKeyValue("userName");
    }
    public String GetDivisionCode() {
        return GetKeyValue("DivisionCode");
    }
    public String GetUserType() {
        return GetKeyValue("UserType");

    }
    public String GetLoggedInPassword() {
        return GetKeyValue("password");
    }
    public String GetserverID() {
        return GetKeyValue("serverID");
    }
    /**
     * This getter and several below read keys that none of this class's named setters write; they
     * return null unless the value was stored through SaveKeyValue.
     */
    public String GetLoggedInRole() {
        return GetKeyValue("RoleName");
    }
    public String GetLoggedInfullName() {
        return GetKeyValue("HFName");
    }
    public String GetLocationID() {
        return GetKeyValue("LocationID");
    }
    /**
     * Reads the same "UserType" key as GetUserType.
     */
    public String GeUserType() {
        return GetKeyValue("UserType");
    }
    public String GeTownId() {
        return GetKeyValue("TownId");
    }


    public String GetHealthFacilityVersion() {
        return GetKeyValue("HealthFacilityVersion");
    }


    public String GetKDChecklistVersion() {
        return GetKeyValue("KDcheckList");
    }
    public String GetEFChecklistVersion() {
        return GetKeyValue("EFcheckList");
    }
    public String GetEMChecklistVersion() {
        return GetKeyValue("EMcheckList");
    }
    public String GetOLChecklistVersion() {
        return GetKeyValue("OLcheckList");

    }
    public String GetOMChecklistVersion() {
        return GetKeyValue("OMcheckList");

    }

    public String GetUFChecklistVersion() {
        return GetKeyValue("UFcheckList");
    }
    public String GetDistrictName() {
        return GetKeyValue("DistrictName");
    }
    public String GetFirstName() {
        return GetKeyValue("FirstName");
    }

    public String GetLastName() {
        return GetKeyValue("LastName");
    }


    public String GetDesignationVersion() {
        return GetKeyValue("designation");
    }
    public boolean CheckLoggedIn() {
        String m = GetKeyValue("isLoggedIn");
        // Only the exact string "true" counts as logged in; a missing key or any other text gives
        // false.
        return m != null && m.equals("true");
    }

    public void Logout() {
        // Passing null to putString removes the key, so this clears the token, name, password and
        // other stored fields.
        SaveCredentials(null, null, null,null,null,null,null,null );
        // Must run after SaveCredentials, which sets "isLoggedIn" back to "true"; without this
        // line CheckLoggedIn would still report a login after logout.
        SaveKeyValue("isLoggedIn", null);
    }


    private SharedPref instance;

    /**
     * Uses the lowercase keys "isloggedin" and "username", which are separate from the
     * "isLoggedIn" and "userName" keys that CheckLoggedIn and GetLoggedInUser read.
     */
    public void LoggedIn(String username, String isloggedin) {
        SaveKeyValue("isloggedin", isloggedin);
        SaveKeyValue("username", username);
    }

    public String GetToken() {
        String s = GetKeyValue("access_token");
        // Prefixes the stored token for an Authorization-style header: a token "abc" gives "bearer
        // abc", and a missing token gives "bearer null".
        return "bearer " + s;
    }

}
