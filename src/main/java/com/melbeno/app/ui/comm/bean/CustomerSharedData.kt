/*
 * Keeps one app-wide customer selection: either a structure node or a task director. Each setter
 * calls clearData first, so setting one drops the other. A structure node of type 3 is also kept
 * as lastOrganizationNode, which clearData leaves alone and which supplies organizationId and
 * lastOrganizationName when no structure node is set. The getters read whichever selection is
 * active and return "" or -1 when there is none.
 */
package com.melbeno.app.ui.comm.bean

import com.melbeno.app.moudle.bean.customer.NodeStructureBean
import com.melbeno.app.moudle.bean.customer.TaskDirectorBean

class CustomerSharedData {
    private var directorNode: TaskDirectorBean? = null
    var lastOrganizationNode: NodeStructureBean? = null
    private var _structureNode: NodeStructureBean? = null
    var structureNode: NodeStructureBean?
        get() = _structureNode
        set(structureNode) {
            // clearData runs before the new value is stored, so a chosen director and the node
            // list are dropped. lastOrganizationNode stays as it was when the new node is not type
            // 3.
            clearData()
            if (structureNode?.nodeType == 3) {
                lastOrganizationNode = structureNode
            }
            _structureNode = structureNode
        }
    var nodeSourceList: MutableList<NodeStructureBean> = mutableListOf()

    fun clearData() {
        _structureNode = null
        directorNode = null
        // A new list is assigned rather than the old one cleared, so any reference already taken
        // to the old list keeps its items.
        nodeSourceList = mutableListOf()
    }

    fun clearOrganization() {
        lastOrganizationNode = null
    }

    val lastOrganizationName: String
        get() = lastOrganizationNode?.managedNodeName ?: ""

    var taskDirectorNode: TaskDirectorBean?
        get() = directorNode
        set(directorNode) {
            clearData()
            this.directorNode = directorNode
        }

    val nodeId: String
        get() = _structureNode?.id ?: ""

    val nodeName: String
        get() {
            // The structure node wins over the director. With neither set, the result is "".
            _structureNode?.let {
                return it.managedNodeName
            }

            directorNode?.let {
                return it.taskDirector
            }
            return ""
        }

    val nodeType: Int
        get() {
            _structureNode?.let {
                return it.nodeType
            }
            if (directorNode != null) {
                // A director selection reports 4 because it has no node of its own to read a type
                // from.
                return 4
            }
            return -1
        }

    val taskDirector: String
        get() = directorNode?.taskDirector ?: ""

    val taskDirectorId: String
        get() = directorNode?.taskDirectorId ?: ""


    val organizationId: String
        get() = _structureNode?.organizationId ?: lastOrganizationNode?.organizationId ?: ""

    companion object {
        @Volatile
        private var _instance: CustomerSharedData? = null
        val instance: CustomerSharedData
            get() {
                // The outer check skips the lock once the instance exists. The inner check stops
                // two threads that both passed the outer check from each creating an instance.
                // @Volatile makes the write visible to other threads.
                if (_instance == null) {
                    synchronized(CustomerSharedData::class.java) {
                        if (_instance == null) {
                            _instance = CustomerSharedData()
                        }
                    }
                }
                return _instance!!
            }
    }
}
