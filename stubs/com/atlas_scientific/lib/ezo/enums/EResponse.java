// Replacement for the EZO library.
package com.atlas_scientific.lib.ezo.enums;

public enum EResponse {
    SUCCESSFUL_REQUEST
}
