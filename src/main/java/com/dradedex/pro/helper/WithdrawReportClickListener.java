/*
 * One-method callback that takes a withdraw row as separate arguments: two ints, then fourteen
 * strings whose order the compiler cannot check.
 */
package com.dradedex.pro.helper;

public interface WithdrawReportClickListener {
    void withdrawData(int vou, int status, String merchantName, String merchantUser, String merchantEmail, String invoice, String gateway, String paymentInfo, String account, String dateTime, String wallet, String request, String chargeTitle, String chargeAmount, String netBalance, String statusImage);
}
