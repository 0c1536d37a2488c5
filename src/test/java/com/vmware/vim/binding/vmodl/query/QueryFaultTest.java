/*
 * Checks that query faults are throwable MethodFaults and print their cause, messages and own
 * fields in the shared block layout.
 */
package com.vmware.vim.binding.vmodl.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.MethodFault;
import org.junit.jupiter.api.Test;

class QueryFaultTest {

    @Test
    void invalidPropertyPrintsCauseMessagesAndNameLast() {
        // config.name is the property path the fault reports as name.
        InvalidProperty fault = new InvalidProperty("config.name");
        fault.setFaultCause(new InvalidCollectorVersion());
        fault.setFaultMessage(new LocalizableMessage[] {
            new LocalizableMessage("k1", "first"), new LocalizableMessage("k2", "second")});
        // InvalidProperty is caught as a MethodFault and is the same instance that was thrown.
        MethodFault caught = assertThrows(MethodFault.class, () -> {
            throw fault;
        });
        assertSame(fault, caught);
        // The inherited faultCause and faultMessage print before the subclass's name; the cause
        // prints as a nested block with its own null fields.
        assertEquals("""
            (evdatix.query.InvalidProperty) {
               faultCause = (evdatix.query.InvalidCollectorVersion) {
                  faultCause = null,
                  faultMessage = null
               },
               faultMessage = (evdatix.LocalizableMessage) [
                  (evdatix.LocalizableMessage) {
                     key = k1,
                     message = first
                  },
                  (evdatix.LocalizableMessage) {
                     key = k2,
                     message = second
                  }
               ],
               name = config.name
            }""", caught.toString());
    }

    @Test
    void invalidCollectorVersionPrintsAnEmptyMessageList() {
        InvalidCollectorVersion fault = new InvalidCollectorVersion();
        // An empty message array prints as an empty bracket pair, unlike a null array, which
        // prints null.
        fault.setFaultMessage(new LocalizableMessage[0]);
        MethodFault caught = assertThrows(MethodFault.class, () -> {
            throw fault;
        });
        assertEquals("""
            (evdatix.query.InvalidCollectorVersion) {
               faultCause = null,
               faultMessage = (evdatix.LocalizableMessage) [
               ]
            }""", caught.toString());
    }
}
