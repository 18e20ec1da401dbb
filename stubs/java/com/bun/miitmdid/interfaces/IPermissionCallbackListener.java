// Stand-in for com.bun.miitmdid.interfaces.IPermissionCallbackListener of the MSA (CAICT) OAID SDK,
// which Maven Central does not serve (MSA hands it out as an AAR). Only the members the project
// implements.
package com.bun.miitmdid.interfaces;

import java.util.List;

public interface IPermissionCallbackListener {

    void onGranted(String[] grantedList);

    void onDenied(List<String> deniedList);

    void onAskAgain(List<String> askAgainList);
}
