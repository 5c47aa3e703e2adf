#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Puts each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes).
2. Copies each AAR's res/ to target/aar-res, rewritten where Debian's aapt (Android 10) rejects it.
3. Runs one aapt over the app's and the AARs' resources: R for every package, and target/resources.ap_.
"""
import glob, io, os, re, shutil, subprocess, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
OWN_PACKAGES = ['com.nornebex.imagepicker', 'com.tencent.liteav.demo.superplayer']


def extract_jars(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.namelist():
                        if entry.endswith('.kotlin_module') or (entry.endswith('.class') and not entry.startswith('META-INF/')):
                            jar.extract(entry, out)


def fix_values(text):
    text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+)%</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2%</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    return text


def fix_layout(text):
    return text.replace('"@id/', '"@+id/')


def copy_res(aar, out):
    packages = []
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        for name in z.namelist():
            if not name.startswith('res/') or name.endswith('/'):
                continue
            folder = name.split('/')[1]
            version = re.search(r'-v(\d+)$', folder)
            if version and int(version.group(1)) > 29:
                continue
            data = z.read(name)
            if name.endswith('.xml'):
                text = data.decode('utf-8')
                if folder.startswith('values'):
                    text = fix_values(text)
                elif folder.startswith('layout'):
                    text = fix_layout(text)
                data = text.encode('utf-8')
            path = os.path.join(out, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
    return packages if os.path.isdir(os.path.join(out, 'res')) else []


def main():
    main_aars = sorted(glob.glob(T + '/aars/*.aar'))
    names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(T + '/test-aars/*.aar')) if os.path.basename(a) not in names]
    for aar in main_aars:
        extract_jars(aar, T + '/classes')
    for aar in test_aars:
        extract_jars(aar, T + '/test-classes')

    shutil.rmtree(T + '/aar-res', ignore_errors=True)
    res_args, packages = [], []
    for aar in main_aars:
        out = os.path.join(T, 'aar-res', os.path.basename(aar)[:-4])
        found = copy_res(aar, out)
        if found:
            res_args += ['-S', out + '/res']
            packages += found
    gen = T + '/generated-sources/aapt'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-S', 'src/main/res']
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += res_args + ['-J', gen, '--extra-packages', ':'.join(OWN_PACKAGES + packages),
                       '-F', T + '/resources.ap_']
    subprocess.run(cmd, check=True)
    for r in glob.glob(gen + '/**/R.java', recursive=True):
        with open(r, encoding='utf-8') as f:
            text = f.read()
        with open(r, 'w', encoding='utf-8') as f:
            f.write(re.sub(r'/\*\*.*?\*/\s*', '', text, flags=re.S))


if __name__ == '__main__':
    main()
