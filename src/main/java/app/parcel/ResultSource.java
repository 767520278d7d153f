/*
 * Interface for any object that can hand out a single m_2 result.
 */
package app.parcel;

import J3.m_2;

public interface ResultSource {
    m_2 getResult();
}
