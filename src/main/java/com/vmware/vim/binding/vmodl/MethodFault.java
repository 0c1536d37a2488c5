package com.vmware.vim.binding.vmodl;

/**
 * Base of the faults that a method throws: a nested cause and the fault's messages.
 */
public class MethodFault extends RuntimeException {
    private static final long serialVersionUID = 1L;

    /**
     * Kept apart from Throwable's cause; setting one does not set the other.
     */
    private MethodFault faultCause;
    private LocalizableMessage[] faultMessage;

    public MethodFault getFaultCause() {
        return faultCause;
    }

    public void setFaultCause(MethodFault faultCause) {
        this.faultCause = faultCause;
    }

    public LocalizableMessage[] getFaultMessage() {
        return faultMessage;
    }

    /**
     * Stores the array as given. An empty array prints as an empty list, unlike null.
     */
    public void setFaultMessage(LocalizableMessage[] faultMessage) {
        this.faultMessage = faultMessage;
    }
}
