package com.melbeno.app.ui.comm.bean

import com.melbeno.app.moudle.bean.customer.NodeStructureBean
import com.melbeno.app.moudle.bean.customer.TaskDirectorBean

class CustomerSharedData {
    private var directorNode: TaskDirectorBean? = null
    private var lastOrganizationNode: NodeStructureBean? = null
    private var _structureNode: NodeStructureBean? = null
    var structureNode: NodeStructureBean?
        get() = _structureNode
        set(structureNode) {
            // Selecting a node drops any earlier director and node list. Only type-3 nodes replace
            // the remembered organization, so it survives later selections and clears.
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
        nodeSourceList = mutableListOf()
    }

    fun clearOrganization() {
        lastOrganizationNode = null
    }

    fun setLastOrganizationNode(lastOrganizationNode: NodeStructureBean?) {
        this.lastOrganizationNode = lastOrganizationNode
    }

    fun getLastOrganizationName(): String {
        return lastOrganizationNode?.managedNodeName ?: ""
    }

    fun setTaskDirectorNode(directorNode: TaskDirectorBean?) {
        // Director and structure node exclude each other: setting either clears the other.
        clearData()
        this.directorNode = directorNode
    }

    fun getNodeId(): String {
        return _structureNode?.id ?: ""
    }

    fun getNodeName(): String {
        _structureNode?.let {
            return it.managedNodeName
        }

        directorNode?.let {
            return it.taskDirector
        }
        return ""
    }

    fun getNodeType(): Int {
        _structureNode?.let {
            return it.nodeType
        }
        // A director selection reports type 4. -1 means nothing is selected.
        if (directorNode != null) {
            return 4
        }
        return -1
    }

    fun getTaskDirector(): String {
        return directorNode?.taskDirector ?: ""
    }

    fun getTaskDirectorId(): String {
        return directorNode?.taskDirectorId ?: ""
    }


    fun getOrganizationId(): String {
        // Falls back to the last type-3 node, so an organization id is still returned after a
        // director is chosen or the data is cleared.
        return _structureNode?.organizationId ?: lastOrganizationNode?.organizationId ?: ""
    }

    companion object {
        @Volatile
        private var _instance: CustomerSharedData? = null
        val instance: CustomerSharedData
            get() {
                // Double-checked locking. @Volatile makes the instance created inside the lock
                // visible to other threads.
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
