/*
 * One read-only withdraw row: int vou and status with fifteen strings. Every field except date
 * matches an argument of WithdrawReportClickListener.withdrawData by name, so a row can be passed
 * on whole by calling the getters in that method's order.
 */
package com.dradedex.pro.modal;

public class WithdrawReportListModel {

    private int vou;
    private int status;
    /**
     * The declaration order here differs from withdrawData's: invoice comes first here but after
     * merchantEmail there, so pair fields by name, not by position.
     */
    private String invoice;
    /**
     * date and dateTime are separate strings, and date has no withdrawData argument.
     */
    private String date;
    private String request;
    private String merchantName;
    private String merchantUser;
    private String merchantEmail;
    private String gateway;
    private String paymentInfo;
    private String account;
    private String dateTime;
    private String wallet;
    private String chargeTitle;
    private String chargeAmount;
    private String netBalance;
    private String statusImage;

    public int getVou() {
        return vou;
    }

    public int getStatus() {
        return status;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getDate() {
        return date;
    }

    public String getRequest() {
        return request;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantUser() {
        return merchantUser;
    }

    public String getMerchantEmail() {
        return merchantEmail;
    }

    public String getGateway() {
        return gateway;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }

    public String getAccount() {
        return account;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getWallet() {
        return wallet;
    }

    public String getChargeTitle() {
        return chargeTitle;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public String getNetBalance() {
        return netBalance;
    }

    public String getStatusImage() {
        return statusImage;
    }
}
