/*
 * Koin definition lambdas for the attachment picker, each building one object and filling its
 * constructor with get(), which resolves by type unless a qualifier is given. The two mapper
 * definitions are both typed as UiModelMapper, so a lookup by type alone cannot tell them apart.
 * GalleryViewModel therefore asks for them by the names galleryAlbumMapper and galleryItemMapper,
 * and for its observer by externalContentChangeObserver, and it resolves only where beans are
 * registered under those names.
 */
package app.attachment.di

import android.content.ContentResolver
import android.content.Context
import com.u888.attachmentpicker.data.repository.FileRepository
import com.u888.attachmentpicker.data.repository.MediaRepository
import com.u888.attachmentpicker.ui.base.GalleryAlbumMapper
import com.u888.attachmentpicker.ui.base.GalleryItemMapper
import com.u888.attachmentpicker.ui.base.UiModelMapper
import com.u888.attachmentpicker.ui.common.ContentChangeObserver
import com.u888.attachmentpicker.ui.common.PermissionChecker
import com.u888.attachmentpicker.ui.viewmodel.AttachmentPickerViewModel
import com.u888.attachmentpicker.ui.viewmodel.EmptyViewModel
import com.u888.attachmentpicker.ui.viewmodel.FileViewModel
import com.u888.attachmentpicker.ui.viewmodel.GalleryViewModel
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

// The definitions AttachmentPickerModule registers, built from what Koin holds.
val mediaRepositoryDefinition: Definition<MediaRepository> = { MediaRepository(get()) }
/**
 * Declared as UiModelMapper rather than GalleryAlbumMapper, so it can only be looked up by its
 * qualifier.
 */
val galleryAlbumMapperDefinition: Definition<UiModelMapper> = { GalleryAlbumMapper() }
val galleryItemMapperDefinition: Definition<UiModelMapper> = { GalleryItemMapper() }
val fileRepositoryDefinition: Definition<FileRepository> = { FileRepository(get()) }
val emptyViewModelDefinition: Definition<EmptyViewModel> = { EmptyViewModel() }
val attachmentPickerViewModelDefinition: Definition<AttachmentPickerViewModel> = { AttachmentPickerViewModel() }
/**
 * The arguments follow GalleryViewModel's constructor order: repository, album mapper, item
 * mapper, permission checker, resolver and observer; the untagged ones resolve by type.
 */
val galleryViewModelDefinition: Definition<GalleryViewModel> = {
    GalleryViewModel(
        get(), get(named("galleryAlbumMapper")), get(named("galleryItemMapper")), get(), get(),
        get(named("externalContentChangeObserver")),
    )
}
val fileViewModelDefinition: Definition<FileViewModel> = { FileViewModel(get(), get()) }
val permissionCheckerDefinition: Definition<PermissionChecker> = { PermissionChecker(get()) }
/**
 * Takes the registered Context, which App binds to the Application, and hands out its
 * ContentResolver.
 */
val contentResolverDefinition: Definition<ContentResolver> = { get<Context>().contentResolver }
/**
 * onChanged is a var that GalleryViewModel overwrites, so whichever owner sets it last receives
 * the change notices.
 */
val contentChangeObserverDefinition: Definition<ContentChangeObserver> = { ContentChangeObserver() }
