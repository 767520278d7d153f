// Google Play services' Task implementation, under the second name the decompiled files use for it (J3.m_2).
package app.tasks;

import J3.m_2;

public class ResultTask extends m_2 {
}
